package fps.monitor;

/**
 * Receives frame-rate readings, which are shown between start and stop.
 */
public interface FpsListener {
  /**使该视图显示出来。*/
  void start();

  /**更新新的帧速率。*/
  void updateFps(double fps);

  /**不要显示视图。*/
  void stop();
}
