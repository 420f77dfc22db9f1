/*
 * Connects the sign-up form's views to a UserBean in both directions. The constructor maps 14
 * views by slot index and schedules a full first pass, and setUser replaces the bean and flags it
 * dirty. executeBindings writes the bean's email, password, confirmation and its person's first
 * and last names into five EditTexts, and on a full refresh it also attaches text watchers. Each
 * watcher's listener reads the edited text back and stores it in the current bean, or in the
 * bean's person, and does nothing when either is null. The static inflate and bind methods build
 * the binding after checking the root view's tag.
 */
package com.zallevia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zallevia.BR;
import com.zallevia.R;
import com.zallevia.patient.dto.UserBean;

public class ActivitySignUpBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so null is passed to mapBindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 6 to 13; slot 0 is the root, and slots 1 to 5 are the five
        // edit fields bound to the bean, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_sigup_profile, 6);
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.spinner_gender, 8);
        sViewsWithIds.put(R.id.birth_day, 9);
        sViewsWithIds.put(R.id.spinner_country, 10);
        sViewsWithIds.put(R.id.spinner_language, 11);
        sViewsWithIds.put(R.id.btn_signup, 12);
        sViewsWithIds.put(R.id.link_login, 13);
    }
    // views
    public final android.widget.EditText birthDay;
    public final android.widget.Button btnSignup;
    public final android.widget.EditText inputConPassword;
    public final android.widget.EditText inputEmail;
    public final android.widget.EditText inputFirstName;
    public final android.widget.EditText inputLastName;
    public final android.widget.EditText inputPassword;
    public final android.widget.TextView linkLogin;
    private final android.widget.ScrollView rootScrollView;
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final android.widget.Spinner spinnerCountry;
    public final android.widget.Spinner spinnerGender;
    public final android.widget.Spinner spinnerLanguage;
    public final android.widget.TextView textSigupProfile;
    // variables
    private UserBean mUser;
    /**
     * Bit 0x1 marks a newly set user and 0x2 a full refresh; -1 sets every bit, so bindings count
     * as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignUpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 is the slot count, covering indices 0 to 13 as read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.birthDay = (android.widget.EditText) bindings[9];
        this.btnSignup = (android.widget.Button) bindings[12];
        this.inputConPassword = (android.widget.EditText) bindings[5];
        this.inputConPassword.setTag(null);
        this.inputEmail = (android.widget.EditText) bindings[3];
        this.inputEmail.setTag(null);
        this.inputFirstName = (android.widget.EditText) bindings[1];
        this.inputFirstName.setTag(null);
        this.inputLastName = (android.widget.EditText) bindings[2];
        this.inputLastName.setTag(null);
        this.inputPassword = (android.widget.EditText) bindings[4];
        this.inputPassword.setTag(null);
        this.linkLogin = (android.widget.TextView) bindings[13];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[7];
        this.spinnerCountry = (android.widget.Spinner) bindings[10];
        this.spinnerGender = (android.widget.Spinner) bindings[8];
        this.spinnerLanguage = (android.widget.Spinner) bindings[11];
        this.textSigupProfile = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets 0x2, so the first pass both fills the text and attaches the five watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x2; setUser sets 0x1, which rewrites the text but does
                // not attach the watchers again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        // Only BR.user is accepted; a non-UserBean object passed with that id fails the cast with
        // ClassCastException.
        switch (variableId) {
            case BR.user :
                setUser((UserBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(UserBean User) {
        // The watchers read mUser each time the text changes, so after this call edits go to the
        // new bean even though the watchers are not attached again.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; requestRebind only schedules executeBindings.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public UserBean getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made directly on the bean appear in the
        // form only after setUser or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set during the pass are kept
        // and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPersonLastName = null;
        java.lang.String userConfirmPassword = null;
        com.zallevia.patient.dto.UserBean user = mUser;
        java.lang.String userEmail = null;
        java.lang.String userPersonFirstName = null;
        java.lang.String userPassword = null;
        com.zallevia.patient.dto.AdmPerson userPerson = null;

        // The 0x3 mask covers a new user and a full refresh; for example, setUser alone gives 0x1,
        // and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, all five strings stay null and the person is never read.
                if (user != null) {
                    // read user.confirmPassword
                    userConfirmPassword = user.getConfirmPassword();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.password
                    userPassword = user.getPassword();
                    // read user.person
                    userPerson = user.getPerson();
                }


                // A null person leaves only the two name strings null; email, password and
                // confirmation are still taken from the user.
                if (userPerson != null) {
                    // read user.person.lastName
                    userPersonLastName = userPerson.getLastName();
                    // read user.person.firstName
                    userPersonFirstName = userPerson.getFirstName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is written before the watchers are attached in this same pass, so on the first
            // pass these writes do not reach the listeners below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputConPassword, userConfirmPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, userPersonFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, userPersonLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, userPassword);
        }
        // Runs only on a full refresh (0x2), so setUser alone never attaches watchers.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before-change and on-change hooks are null, so only the inverse listener reacts
            // to edits in each field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputConPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputConPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inputConPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the confirmation field's current text, then stores it on the user held at that
        // moment.
        @Override
        public void onChange() {
            // Inverse of user.confirmPassword
            //         is user.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputConPassword);
            // localize variables for thread safety
            // user
            com.zallevia.patient.dto.UserBean user = mUser;
            boolean userJavaLangObjectNull = false;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            // With no user set, the typed text is not stored anywhere.
            if (userJavaLangObjectNull) {




                user.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the confirmation listener, for the email field.
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // user
            com.zallevia.patient.dto.UserBean user = mUser;
            boolean userJavaLangObjectNull = false;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                // Stores the typed email on the user that was current when the text changed.
                user.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener inputFirstNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The first name lives on the user's person, so both the user and the person must be
        // non-null before anything is stored.
        @Override
        public void onChange() {
            // Inverse of user.person.firstName
            //         is user.person.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirstName);
            // localize variables for thread safety
            // user.person
            com.zallevia.patient.dto.AdmPerson userPerson = null;
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            com.zallevia.patient.dto.UserBean user = mUser;
            // user != null ? user.person : null
            com.zallevia.patient.dto.AdmPerson userPersonJavaLangObjectNull = null;
            // user.person
            com.zallevia.patient.dto.AdmPerson userPerson1 = null;
            // user.person != null
            boolean userPersonJavaLangObjectNull1 = false;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {



                // user.person
                userPerson1 = user.getPerson();

                // Together with the null default, this gives user != null ? user.getPerson() :
                // null, so getPerson is never called on a null user.
                userPersonJavaLangObjectNull = userPerson1;
            }
            userPerson = userPersonJavaLangObjectNull;
            // user.person != null
            userPersonJavaLangObjectNull1 = (userPerson) != (null);
            // A user without a person drops the typed first name.
            if (userPersonJavaLangObjectNull1) {




                userPerson.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener inputLastNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same two-level null check as the first-name listener, for the last-name field.
        @Override
        public void onChange() {
            // Inverse of user.person.lastName
            //         is user.person.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputLastName);
            // localize variables for thread safety
            // user.person
            com.zallevia.patient.dto.AdmPerson userPerson = null;
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            com.zallevia.patient.dto.UserBean user = mUser;
            // user != null ? user.person : null
            com.zallevia.patient.dto.AdmPerson userPersonJavaLangObjectNull = null;
            // user.person
            com.zallevia.patient.dto.AdmPerson userPerson1 = null;
            // user.person != null
            boolean userPersonJavaLangObjectNull1 = false;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {



                // user.person
                userPerson1 = user.getPerson();

                userPersonJavaLangObjectNull = userPerson1;
            }
            userPerson = userPersonJavaLangObjectNull;
            // user.person != null
            userPersonJavaLangObjectNull1 = (userPerson) != (null);
            if (userPersonJavaLangObjectNull1) {




                // Stores the typed last name on the person of the user held at that moment.
                userPerson.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener inputPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the confirmation listener, for the password field.
        @Override
        public void onChange() {
            // Inverse of user.password
            //         is user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword);
            // localize variables for thread safety
            // user
            com.zallevia.patient.dto.UserBean user = mUser;
            boolean userJavaLangObjectNull = false;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                // Stores the typed password on the user that was current when the text changed.
                user.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Uses the default binding component; the overload below does the work.
     */
    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The framework inflates activity_sign_up under root, attaches it only when attachToRoot
        // is true, and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }

    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_sign_up, null, false), bindingComponent);
    }

    public static ActivitySignUpBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or a view without a tag, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
