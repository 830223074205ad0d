/*
 * Maps the two sample layouts to their binding classes for the data binding runtime. LAYOUT_IDS
 * turns a resource id into a local index. getDataBinder checks the root view's tag against the
 * expected "layout/..._0" string and builds the matching binding, while getLayoutId maps a tag
 * back to its resource id. collectDependencies chains in the base adapters mapper so that its
 * bindings resolve as well.
 */
package com.dornevo.fpsmonitorsample;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fps.sample.ui.binding.FrameBinding;
import fps.sample.ui.binding.MainBinding;

import com.dornevo.fpsmonitor.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for unknown keys, so local indices start at 1 and 0 means "not
     * one of these layouts".
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.activity_frame, 1);
        LAYOUT_IDS.put(R.layout.activity_main, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_main gives 2, which selects the MainBinding branch; any other
        // layout id gives 0 and the method returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root view has no tag cannot be matched, so it fails with an
                // exception instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_frame_0".equals(tag)) {
                        return new FrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_frame is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // This overload never builds a binding: an unknown layout or a tagged first view gives
        // null, and an untagged first view of a known layout throws.
        if (LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
        
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_frame_0".equals(tag)) {
            return R.layout.activity_frame;
        }
        // Unknown tags, null included, give 0, the same "no layout" value that LAYOUT_IDS uses.
        return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
    }

    /** The layouts declare no variables, so only BR._all (0) has a name. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
