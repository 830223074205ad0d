package fps.sample.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import b.k.c_2;

import com.github.mikephil.charting.charts.LineChart;
import com.dornevo.fpsmonitor.R;

public class FrameBinding extends FrameBindingBase {

  /**
   * Maps view ids to array slots 1 to 4. Slot 0 holds the root layout, which has no entry here.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * A nonzero value means pending work. a() clears it and c() reports it.
   */
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public FrameBinding(c_2 bindingComponent, View mRoot) {
    this(bindingComponent, mRoot, FrameBinding.mapBindings(bindingComponent, mRoot));
  }

  private FrameBinding(c_2 bindingComponent, View mRoot, Object[] bindings) {
    super(bindingComponent, mRoot, 0, (LineChart) bindings[2], (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag((Object) null);
    mRoot.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Set to 1 before g() so that c() reports pending work.
      this.dirtyFlags = 1L;
    }
    g();
  }

  // 在调用父类构造器之前映射布局中的视图
  private static Object[] mapBindings(c_2 bindingComponent, View root) {
    SparseIntArray sparseIntArray = viewIdMap;
    // Five slots, root plus four views. The array must grow if an id is added to the map.
    Object[] objects = new Object[5];
    ViewDataBinding.e(bindingComponent, root, objects, sparseIntArray, true);
    return objects;
  }

  @Override
  public void a() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean c() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.fps_chart, 2);
    viewIdMap.put(R.id.tv_avg, 3);
    viewIdMap.put(R.id.tv_min, 4);
  }
}
