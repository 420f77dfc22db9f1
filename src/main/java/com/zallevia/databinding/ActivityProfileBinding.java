/*
 * Binds the profile screen's views and shows the full name and email of a profile's person in two
 * text views. The constructor puts the inflated layout's 25 views into fields by slot index and
 * then marks everything dirty, so the first rebind fills the text. setPatProfile stores the
 * profile and sets a dirty bit. When the binding framework later calls executeBindings, it takes
 * and clears the bits under the instance lock and copies the name and email into the views. The
 * static inflate and bind methods create an instance, and bind first checks the root view's tag.
 */
package com.zallevia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zallevia.BR;
import com.zallevia.R;
import com.zallevia.patient.dto.PatProfile;

public class ActivityProfileBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so null is passed to mapBindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 3 to 24 of the bindings array; slots 0 to 2 are not listed
        // here and are the root, name and email views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_cover_image, 3);
        sViewsWithIds.put(R.id.profile_layout, 4);
        sViewsWithIds.put(R.id.edit_current_profile, 5);
        sViewsWithIds.put(R.id.profile_image_act, 6);
        sViewsWithIds.put(R.id.tv_birthday, 7);
        sViewsWithIds.put(R.id.lbl_relationship, 8);
        sViewsWithIds.put(R.id.tv_relationship, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.lbl_mobile_number, 11);
        sViewsWithIds.put(R.id.tv_mobile_number, 12);
        sViewsWithIds.put(R.id.lbl_home_number, 13);
        sViewsWithIds.put(R.id.tv_home_number, 14);
        sViewsWithIds.put(R.id.lbl_office_number, 15);
        sViewsWithIds.put(R.id.tv_office_number, 16);
        sViewsWithIds.put(R.id.lbl_allergy, 17);
        sViewsWithIds.put(R.id.tv_allergy, 18);
        sViewsWithIds.put(R.id.lbl_surgery, 19);
        sViewsWithIds.put(R.id.tv_surgery, 20);
        sViewsWithIds.put(R.id.lbl_disease, 21);
        sViewsWithIds.put(R.id.tv_disease, 22);
        sViewsWithIds.put(R.id.lbl_medicine, 23);
        sViewsWithIds.put(R.id.tv_medicine, 24);
    }
    // views
    public final android.widget.ImageView editCurrentProfile;
    public final android.widget.ImageView headerCoverImage;
    public final android.widget.TextView lblAllergy;
    public final android.widget.TextView lblDisease;
    public final android.widget.TextView lblHomeNumber;
    public final android.widget.TextView lblMedicine;
    public final android.widget.TextView lblMobileNumber;
    public final android.widget.TextView lblOfficeNumber;
    public final android.widget.TextView lblRelationship;
    public final android.widget.TextView lblSurgery;
    private final android.widget.ScrollView rootScrollView;
    public final android.widget.TextView personEmail;
    public final de.hdodenhof.circleimageview.CircleImageView profileImageAct;
    public final android.widget.RelativeLayout profileLayout;
    public final android.widget.TextView tvAllergy;
    public final android.widget.TextView tvBirthday;
    public final android.widget.TextView tvDisease;
    public final android.widget.TextView tvGender;
    public final android.widget.TextView tvHomeNumber;
    public final android.widget.TextView tvMedicine;
    public final android.widget.TextView tvMobileNumber;
    public final android.widget.TextView tvOfficeNumber;
    public final android.widget.TextView tvRelationship;
    public final android.widget.TextView tvSurgery;
    public final android.widget.TextView userProfileName;
    // variables
    private PatProfile mPatProfile;
    /**
     * Bit 0x1 marks a newly set profile and 0x2 a full refresh; starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 25 is the total slot count, covering indices 0 to 24 as read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.editCurrentProfile = (android.widget.ImageView) bindings[5];
        this.headerCoverImage = (android.widget.ImageView) bindings[3];
        this.lblAllergy = (android.widget.TextView) bindings[17];
        this.lblDisease = (android.widget.TextView) bindings[21];
        this.lblHomeNumber = (android.widget.TextView) bindings[13];
        this.lblMedicine = (android.widget.TextView) bindings[23];
        this.lblMobileNumber = (android.widget.TextView) bindings[11];
        this.lblOfficeNumber = (android.widget.TextView) bindings[15];
        this.lblRelationship = (android.widget.TextView) bindings[8];
        this.lblSurgery = (android.widget.TextView) bindings[19];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Only the three views that executeBindings writes to have their tags cleared after
        // mapping.
        this.rootScrollView.setTag(null);
        this.personEmail = (android.widget.TextView) bindings[2];
        this.personEmail.setTag(null);
        this.profileImageAct = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.profileLayout = (android.widget.RelativeLayout) bindings[4];
        this.tvAllergy = (android.widget.TextView) bindings[18];
        this.tvBirthday = (android.widget.TextView) bindings[7];
        this.tvDisease = (android.widget.TextView) bindings[22];
        this.tvGender = (android.widget.TextView) bindings[10];
        this.tvHomeNumber = (android.widget.TextView) bindings[14];
        this.tvMedicine = (android.widget.TextView) bindings[24];
        this.tvMobileNumber = (android.widget.TextView) bindings[12];
        this.tvOfficeNumber = (android.widget.TextView) bindings[16];
        this.tvRelationship = (android.widget.TextView) bindings[9];
        this.tvSurgery = (android.widget.TextView) bindings[20];
        this.userProfileName = (android.widget.TextView) bindings[1];
        this.userProfileName.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass; with no profile set yet, both text views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; this loses nothing
                // because 0x2 also passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means the views do not yet match the current
            // profile.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.patProfile and leaves the binding unchanged; a
        // non-PatProfile object passed with that id fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.patProfile :
                setPatProfile((PatProfile) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setPatProfile(PatProfile PatProfile) {
        // The field is written outside the lock; executeBindings copies it into a local once, so
        // one pass reads from a single profile.
        this.mPatProfile = PatProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first; requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(BR.patProfile);
        super.requestRebind();
    }

    public PatProfile getPatProfile() {
        return mPatProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside an already set profile reach the
        // views only after setPatProfile or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set while the views are being
        // written are kept and lead to another pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patProfileAdmPersonFullName = null;
        com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
        java.lang.String patProfileAdmPersonEmailPerson = null;
        com.zallevia.patient.dto.AdmPerson patProfileAdmPerson = null;

        // The 0x3 mask covers both a new profile and a full refresh; for example, after the
        // constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // read patProfile != null
                boolean patProfileJavaLangObjectNull = false;
                // read patProfile
                patProfileJavaLangObjectNull = (patProfile) != (null);
                // A null profile leaves admPerson null, and a null admPerson leaves both strings
                // null, so no getter is called on null.
                if (patProfileJavaLangObjectNull) {


                    // read patProfile.admPerson
                    patProfileAdmPerson = patProfile.getAdmPerson();
                }


                // read patProfile.admPerson != null
                boolean patProfileAdmPersonJavaLangObjectNull = false;
                // read patProfile.admPerson
                patProfileAdmPersonJavaLangObjectNull = (patProfileAdmPerson) != (null);
                if (patProfileAdmPersonJavaLangObjectNull) {


                    // read patProfile.admPerson.fullName
                    patProfileAdmPersonFullName = patProfileAdmPerson.getFullName();
                    // read patProfile.admPerson.emailPerson
                    patProfileAdmPersonEmailPerson = patProfileAdmPerson.getEmailPerson();
                }
        }
        // Uses the same mask, so the views are written in every pass that read the strings,
        // including passes where both strings are null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personEmail, patProfileAdmPersonEmailPerson);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileName, patProfileAdmPersonFullName);
        }
    }

    /**
     * Uses the default binding component; the overload below does the work.
     */
    public static ActivityProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The framework inflates activity_profile under root, attaches it only when attachToRoot
        // is true, and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ActivityProfileBinding>inflate(inflater, com.zallevia.R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    public static ActivityProfileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind for the tag check.
        return bind(inflater.inflate(com.zallevia.R.layout.activity_profile, null, false), bindingComponent);
    }

    public static ActivityProfileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or a view without a tag, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): patProfile
        flag 1 (0x2L): null
    flag mapping end*/
}
