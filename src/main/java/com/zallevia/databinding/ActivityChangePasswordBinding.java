/*
 * Binds a three-field password-change form to a PasswordChange model in both directions. Setting
 * the model marks a dirty bit and schedules a rebind. executeBindings then copies the model's
 * current, new and confirm passwords into the EditTexts, and on a full rebind it also attaches
 * text watchers. Those watchers fire the inverse listeners, which write the typed text back into
 * the same model through its setters. mDirtyFlags is the state shared between the setters and the
 * binding pass: bits are set under the instance lock and taken and cleared together, so each
 * requested change is applied once.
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
import com.zallevia.security.dto.PasswordChange;

public class ActivityChangePasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views found by id rather than by binding tag to their slot in the array
     * mapBindings returns; the save button lands in slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSaveChangePassword;
    /**
     * May be null, in which case the fields are cleared on the next pass and anything typed is not
     * stored.
     */
    private PasswordChange mPasswordChange;
    private final LinearLayout rootLayout;

    /**
     * Each listener copies its own EditText's text into the matching PasswordChange setter; they
     * only run once executeBindings has attached them on a full rebind.
     */
    private InverseBindingListener confirmPasswordandroidTextAttrChanged;
    private InverseBindingListener currentPasswordandroidTextAttrChanged;
    private InverseBindingListener passwordandroidTextAttrChanged;
    public final EditText confirmPassword;
    public final EditText currentPassword;
    public final EditText password;

    /**
     * Bit value 1 means the model was replaced, bit value 2 means a full rebind that also attaches
     * the watchers, and zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_save_change_password, 4);
    }


    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no fields of the model are observed, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(confirmPassword);
                PasswordChange passwordChange = ActivityChangePasswordBinding.this.mPasswordChange;
                boolean passwordChangeJavaLangObjectNull = false;


                // With no model set, the typed text is dropped rather than kept anywhere; the
                // other two listeners behave the same way.
                passwordChangeJavaLangObjectNull = (passwordChange) != (null);
                if (passwordChangeJavaLangObjectNull) {


                    passwordChange.setNewPasswordConfirm(callbackArg0);
                }
            }
        };
        this.currentPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(currentPassword);
                PasswordChange passwordChange = ActivityChangePasswordBinding.this.mPasswordChange;
                boolean passwordChangeJavaLangObjectNull = false;


                passwordChangeJavaLangObjectNull = (passwordChange) != (null);
                if (passwordChangeJavaLangObjectNull) {


                    passwordChange.setCurrentPassword(callbackArg0);
                }
            }
        };
        this.passwordandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(password);
                PasswordChange passwordChange = ActivityChangePasswordBinding.this.mPasswordChange;
                boolean passwordChangeJavaLangObjectNull = false;


                passwordChangeJavaLangObjectNull = (passwordChange) != (null);
                if (passwordChangeJavaLangObjectNull) {


                    passwordChange.setNewPassword(callbackArg0);
                }
            }
        };
        // All bits are set so the binding counts as pending until invalidateAll narrows the flags
        // to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Collects the 5 views of the layout: slots 0 to 3 come from binding tags on the root
        // layout and the three EditTexts, and slot 4 comes from the button's id via sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSaveChangePassword = (Button) bindings[4];
        this.confirmPassword = (EditText) bindings[3];
        // Clearing the tag removes the binding marker once the view is captured; the button was
        // located by id instead and gets no such call.
        this.confirmPassword.setTag(null);
        this.currentPassword = (EditText) bindings[1];
        this.currentPassword.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.password = (EditText) bindings[2];
        this.password.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because the value 2 already falls inside
            // the 0x3 mask that refreshes the text, so a pending model change is still applied.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run and cleared the flags.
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
            // Any other id returns false and sets nothing.
            case BR.passwordChange:
                setPasswordChange((PasswordChange) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPasswordChange(PasswordChange PasswordChange) {
        // The reference is written outside the lock; only the dirty bit is guarded.
        this.mPasswordChange = PasswordChange;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners on this binding, then schedules a pass that sees bit 1 and
        // rewrites the three fields.
        notifyPropertyChanged(BR.passwordChange);
        super.requestRebind();
    }

    public PasswordChange getPasswordChange() {
        return this.mPasswordChange;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter call during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PasswordChange passwordChange = this.mPasswordChange;
        java.lang.String passwordChangeNewPasswordConfirm = null;
        java.lang.String passwordChangeNewPassword = null;
        java.lang.String passwordChangeCurrentPassword = null;

        // Mask 0x3 matches either a new model or a full rebind. For example, after
        // setPasswordChange the flags are 1, so the text is refreshed but the watchers are not
        // attached again.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the three strings stay null, and the fields are cleared below.
            if (passwordChange != null) {
                // read passwordChange.newPasswordConfirm
                passwordChangeNewPasswordConfirm = passwordChange.getNewPasswordConfirm();
                // read passwordChange.newPassword
                passwordChangeNewPassword = passwordChange.getNewPassword();
                // read passwordChange.currentPassword
                passwordChangeCurrentPassword = passwordChange.getCurrentPassword();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPassword, passwordChangeNewPasswordConfirm);
            TextViewBindingAdapter.setText(this.currentPassword, passwordChangeCurrentPassword);
            TextViewBindingAdapter.setText(this.password, passwordChangeNewPassword);
        }
        // The watchers are attached only on a full rebind (bit 2). The before, on and after
        // callbacks are passed as null, so each edit runs only the inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, confirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.currentPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, currentPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordandroidTextAttrChanged);
        }
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root; attachToRoot
        // decides whether the new view is added to root.
        return DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }

    public static ActivityChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout by comparing its root tag; a null
        // tag also fails the check and throws.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
}
