/*
 * Measures the display frame rate through Choreographer frame callbacks and hands each averaged
 * reading to the watchers and a history array. attach builds a translucent, untouchable overlay
 * listener and adds it to watchers, so it must run before start for that overlay to be started.
 * Once start posts the first callback, doFrame re-posts itself every frame until stop removes it.
 */
package fps.overlay.core.monitor.frame

import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.dornevo.fpsmonitor.R
import fps.monitor.FpsListener
import fps.monitor.FpsOverlayView
import java.util.concurrent.TimeUnit

class FpsMonitor : Choreographer.FrameCallback, com.alvetor.overlay.monitor.FpsMonitor {

  val choreographer: Choreographer = Choreographer.getInstance()
  var frameCount = 0
  var lastTimeMillis: Long = 0
  @JvmField var watchers: MutableList<FpsListener> = ArrayList()
  @JvmField val historySize = 100000
  @JvmField var sampleIndex = 0
  @JvmField val fpsHistory = DoubleArray(historySize)

  override fun attach(application: Application) {
    sampleIndex = 0
    val watch = FpsOverlayView()
    watch.application = application
    val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    watch.windowManager = windowManager
    val params = watch.layoutParams
    params.width = WindowManager.LayoutParams.WRAP_CONTENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    params.flags =
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
      WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
      WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    params.format = PixelFormat.TRANSLUCENT
    params.gravity = Gravity.BOTTOM
    params.x = 10
    // TYPE_APPLICATION_OVERLAY is the overlay type required from Android O on; older releases use
    // TYPE_TOAST.
    params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    else
      WindowManager.LayoutParams.TYPE_TOAST
    val layout = LayoutInflater.from(application).inflate(R.layout.text_layout, RelativeLayout(application))
    watch.overlayView = layout
    watch.fpsText = layout?.findViewById<TextView>(R.id.textview_watch)
    watchers.add(watch)
  }

  override fun doFrame(frameTimeNanos: Long) {
    val now = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos)
    // Zero means no baseline, as on the first frame, after a report or after stop; that frame only
    // sets the baseline and is not counted.
    if (lastTimeMillis <= 0) {
      lastTimeMillis = now
    } else {
      ++frameCount
      val delta = now - lastTimeMillis
      // Report the average frame rate once more than 500 ms have passed
      if (delta > 500) {
        // Example: 31 frames over 520 ms gives 1000 * 31 / 520, about 59.6 fps.
        val fps = 1000 * frameCount / delta.toDouble()
        frameCount = 0
        lastTimeMillis = 0
        for (watch in watchers) {
          watch.updateFps(fps)
        }
        // A ring: the oldest sample is overwritten once historySize are kept.
        fpsHistory[sampleIndex++ % historySize] = fps
      }
    }
    // A Choreographer callback fires once per post, so re-posting here keeps the measurement
    // running.
    choreographer.postFrameCallback(this)
  }

  override fun start() {
    choreographer.postFrameCallback(this)
    for (watch in watchers) {
      watch.start()
    }
  }

  override fun stop() {
    frameCount = 0
    lastTimeMillis = 0
    // Removing the callback ends the self-posting loop, and the reset makes the next start begin
    // from a fresh baseline.
    choreographer.removeFrameCallback(this)
    for (watch in watchers) {
      watch.stop()
    }
  }
}
