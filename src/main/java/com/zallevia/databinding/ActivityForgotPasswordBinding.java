/*
 * Binds a single email field to a ResetPasswordRequestBean in both directions. setBean stores the
 * bean and schedules a rebind. executeBindings then copies the bean's email into the EditText, and
 * on a full rebind it attaches a text watcher whose inverse listener writes each edit back through
 * setEmail. mDirtyFlags links the setters to the binding pass and is read and cleared under the
 * instance lock.
 */
package com.zallevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zallevia.BR;
import com.zallevia.R;
import com.zallevia.security.dto.ResetPasswordRequestBean;

public class ActivityForgotPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the save button's id to slot 2 of the mapBindings array, because it is found by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSaveForgotPassword;
    public final EditText inputEmailProfile;
    /**
     * May be null, in which case the email field is cleared and anything typed is discarded.
     */
    private ResetPasswordRequestBean mBean;
    private final LinearLayout rootLayout;

    private InverseBindingListener inputEmailProfileandroidTextAttrChanged;

    /**
     * Bit value 1 marks a new bean, bit value 2 a full rebind that also attaches the watcher, and
     * zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_save_forgot_password, 2);
    }


    public ActivityForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Reads the EditText's current text on every edit and stores it in the bean that is bound
        // at that moment.
        this.inputEmailProfileandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(inputEmailProfile);
                ResetPasswordRequestBean bean = ActivityForgotPasswordBinding.this.mBean;
                boolean beanJavaLangObjectNull = false;


                // Without a bean, the typed email is simply not recorded.
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {


                    bean.setEmail(callbackArg0);
                }
            }
        };
        // Every bit is set so the binding is pending until invalidateAll replaces the flags with
        // the full-rebind bit.
        this.mDirtyFlags = -1L;
        // There are 3 slots: the root layout at 0 and the email field at 1 come from binding tags,
        // and the button at 2 comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnSaveForgotPassword = (Button) bindings[2];
        this.inputEmailProfile = (EditText) bindings[1];
        this.inputEmailProfile.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 lies inside the 0x3 mask, so a pending bean change is still applied even
            // though bit 1 is overwritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id is refused with false.
            case BR.bean:
                setBean((ResetPasswordRequestBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(ResetPasswordRequestBean Bean) {
        // The bean reference is written outside the lock; only the dirty bit is guarded.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public ResetPasswordRequestBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags in one locked step means changes that arrive mid-pass
            // schedule a new pass.
            this.mDirtyFlags = 0;
        }
        java.lang.String beanEmail = null;
        ResetPasswordRequestBean bean = this.mBean;

        // For example, after setBean the flags are 1, so the email text is refreshed but the
        // watcher is not attached again; after invalidateAll the flags are 2 and both steps run.
        if ((dirtyFlags & 0x3L) != 0) {


            if (bean != null) {
                // read bean.email
                beanEmail = bean.getEmail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.inputEmailProfile, beanEmail);
        }
        // The watcher is attached only on a full rebind; the other callbacks are null, so an edit
        // runs only the inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEmailProfile, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputEmailProfileandroidTextAttrChanged);
        }
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_forgot_password, null, false), bindingComponent);
    }

    public static ActivityForgotPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgotPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout, including a null tag, is rejected with
        // a RuntimeException.
        if (!"layout/activity_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotPasswordBinding(bindingComponent, view);
    }
}
