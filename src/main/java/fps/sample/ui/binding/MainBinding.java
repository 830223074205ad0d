package fps.sample.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import b.k.c_2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornevo.fpsmonitor.R;

public class MainBinding extends MainBindingBase {

  /**
   * Maps view ids to slots 1 to 7. Slot 0 holds the root layout, and the casts in the private
   * constructor depend on these numbers.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public MainBinding(c_2 bindingComponent, View mRoot) {
    this(bindingComponent, mRoot, MainBinding.mapBindings(bindingComponent, mRoot));
  }

  private MainBinding(c_2 bindingComponent, View mRoot, Object[] bindings) {
    // Arguments follow MainBindingBase order, not slot order. For example, btnChart is slot 3 and
    // cvSwitch is slot 1.
    super(bindingComponent, mRoot, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (SwitchMaterial) bindings[2], (LinearLayout) bindings[1], (AppCompatImageView) bindings[5], (AppCompatSeekBar) bindings[6], (TextView) bindings[7]);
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
    // Eight slots, root plus seven views. The array must grow if an id is added to the map.
    Object[] objects = new Object[8];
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
    viewIdMap.put(R.id.cv_switch, 1);
    viewIdMap.put(R.id.btn_switch, 2);
    viewIdMap.put(R.id.btn_chart, 3);
    viewIdMap.put(R.id.btn_color, 4);
    viewIdMap.put(R.id.iv_color, 5);
    viewIdMap.put(R.id.sk_size, 6);
    viewIdMap.put(R.id.tv_size, 7);
  }
}
