/*
 * Data-binding class for the main screen layout. It maps seven views by id into an eight-slot
 * array, hands them to the base class, and keeps the root layout from slot 0. With no variables or
 * observed fields, its only state is `dirtyFlags`: the constructor and `invalidateAll` set it to 1
 * and request a rebind, and `executeBindings` resets it to 0.
 */
package fps.sample.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornevo.fpsmonitor.R;

public class MainBinding extends MainBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, which is nonzero and so already counts as pending, before the constructor sets
   * it to 1.
   */
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public MainBinding(DataBindingComponent bindingComponent, View mRoot) {
    this(bindingComponent, mRoot, MainBinding.mapBindings(bindingComponent, mRoot));
  }

  private MainBinding(DataBindingComponent bindingComponent, View mRoot, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not the slot order: slot 3
    // `btnChart`, 4 `btnColor`, 2 `btnSwitch`, 1 `cvSwitch`, 5 `ivColor`, 6 `skSize`, 7 `tvSize`.
    super(bindingComponent, mRoot, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (SwitchMaterial) bindings[2], (LinearLayout) bindings[1], (AppCompatImageView) bindings[5], (AppCompatSeekBar) bindings[6], (TextView) bindings[7]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Tagging the root with this binding under `R.id.dataBinding` lets the library look the
    // binding up from the view.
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
    // Eight slots: the root at index 0 plus the seven ids registered in `viewIdMap`. This size
    // must grow with the map.
    Object[] objects = new Object[8];
    objects = ViewDataBinding.mapBindings(bindingComponent, root, objects.length, null, sparseIntArray);
    return objects;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The layout declares no expressions, so executing bindings only clears the pending flag.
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
    viewIdMap.put(R.id.cv_switch, 1);
    viewIdMap.put(R.id.btn_switch, 2);
    viewIdMap.put(R.id.btn_chart, 3);
    viewIdMap.put(R.id.btn_color, 4);
    viewIdMap.put(R.id.iv_color, 5);
    viewIdMap.put(R.id.sk_size, 6);
    viewIdMap.put(R.id.tv_size, 7);
  }
}
