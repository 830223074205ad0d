/*
 * Data-binding class for the frame screen layout. It maps views by id into a five-slot array,
 * passes the chart, toolbar and two text views to the base class, and keeps the root layout in
 * slot 0. The layout has no variables, so `dirtyFlags` only tracks whether a rebind was requested
 * (by construction or `invalidateAll`), and `executeBindings` just clears it.
 */
package fps.sample.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dornevo.fpsmonitor.R;

public class FrameBinding extends FrameBindingBase {

  /**
   * Maps view ids to array slots 1 to 4. Slot 0 holds the root layout, which the constructor reads
   * at index 0.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * A nonzero value means pending work. executeBindings() clears it and hasPendingBindings() reports it.
   */
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public FrameBinding(DataBindingComponent bindingComponent, View mRoot) {
    this(bindingComponent, mRoot, FrameBinding.mapBindings(bindingComponent, mRoot));
  }

  private FrameBinding(DataBindingComponent bindingComponent, View mRoot, Object[] bindings) {
    // Reads the slots set in `viewIdMap`: 2 is the chart, 1 the toolbar, 3 `tv_avg` and 4
    // `tv_min`. `localFieldCount` is 0 because no observable fields are tracked.
    super(bindingComponent, mRoot, 0, (LineChart) bindings[2], (Toolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Storing the binding under `R.id.dataBinding` on the root lets the data-binding library find
    // this binding from the view.
    mRoot.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Set to 1 before requestRebind() so that hasPendingBindings() reports pending work.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  // 在调用父类构造器之前映射布局中的视图
  private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
    SparseIntArray sparseIntArray = viewIdMap;
    // Five slots: index 0 plus the four ids in `viewIdMap`. Adding an id to the map requires
    // raising this size.
    Object[] objects = new Object[5];
    objects = ViewDataBinding.mapBindings(bindingComponent, root, objects.length, null, sparseIntArray);
    return objects;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so a rebind only marks the binding as clean.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /** Nothing observable is bound. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.fps_chart, 2);
    viewIdMap.put(R.id.tv_avg, 3);
    viewIdMap.put(R.id.tv_min, 4);
  }
}
