/*
 * Data binding class for the activity_date layout, which binds no variables. The constructor maps
 * the root and two EditText views into fields, and the dirty-flag methods only track whether a
 * rebind is pending. Static inflate and bind methods create instances, using the default binding
 * component unless one is passed.
 */
package com.zallevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zallevia.R;

/**
 * Binding for the date layout: it binds no variable and only exposes the date and hour fields, which
 * DateActivity fills from its pickers and reads back.
 */
public class ActivityDateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText newDate;
    public final EditText newHourDate;
    private final LinearLayout rootLayout;

    /**
     * Nonzero while a rebind is pending; after construction it is read and written only inside
     * synchronized (this) blocks.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; both fields are looked up by id only.
        sViewsWithIds.put(R.id.new_date, 1);
        sViewsWithIds.put(R.id.new_hour_date, 2);
    }


    public ActivityDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set, so the binding already counts as pending before invalidateAll
        // runs.
        this.mDirtyFlags = -1L;
        // Three slots: index 0 is the root view, and 1 and 2 are the views found through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.newDate = (EditText) bindings[1];
        this.newHourDate = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root. setRootTag then stores this binding on the
        // same view so DataBindingUtil can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id is refused.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound: a pass only clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The copied flags are not used any further; setting the field to zero is what ends
            // the pending state.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes on root and attachToRoot with the default component; DataBindingUtil attaches the
        // view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDateBinding>inflate(inflater, R.layout.activity_date, root, attachToRoot, bindingComponent);
    }

    public static ActivityDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so layout_ attributes on the root are not
        // resolved against any parent before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_date, null, false), bindingComponent);
    }

    public static ActivityDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_date carries this root tag.
        if (!"layout/activity_date_0".equals(view.getTag())) {
            // A view with a null tag also ends here, because equals is called on the literal and
            // returns false for null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDateBinding(bindingComponent, view);
    }
}
