/*
 * Binds a profile-editing screen's views to a single PatProfile object in both directions. The
 * constructor locates every view through a fixed index map, then marks the binding fully dirty so
 * the first bind pass runs. executeBindings copies into nine EditText fields the profile's
 * allergy, disease, medicine and surgery strings, plus its AdmPerson's names and phone numbers. On
 * a full invalidation only, it also attaches text watchers. Each watcher's InverseBindingListener
 * writes the edited text back into whatever profile is held at that moment, so setPatProfile can
 * swap the object without reattaching anything. Two dirty bits, shared under the instance lock,
 * decide which parts of executeBindings run.
 */
package com.zallevia.databinding;

import android.view.View;

import com.zallevia.BR;
import com.zallevia.R;

/**
 * Holds public references to the layout's views plus one variable, mPatProfile, which both the
 * forward bind pass and the nine reverse listeners read. Views that no expression binds still get
 * fields, so callers can reach the buttons, spinners and image directly.
 */
public class ActivityUpdateProfileBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout contributes no included sub-layouts to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id. The
     * constructor reads the tagged views from slots 0 to 9, and this map supplies slots 10 to 18,
     * giving the 19 slots requested from mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_sigup_profile, 10);
        sViewsWithIds.put(R.id.profile_image_sign_family, 11);
        sViewsWithIds.put(R.id.spinner_gender, 12);
        sViewsWithIds.put(R.id.birth_day, 13);
        sViewsWithIds.put(R.id.spinner_relationship, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
        sViewsWithIds.put(R.id.btn_save_update, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        // The final entry uses slot 18, the highest index, so adding a view here means raising the
        // 19 passed to mapBindings to keep the array large enough.
        sViewsWithIds.put(R.id.fakeView, 18);
    }

    // views
    public final android.widget.EditText birthDay;
    /**
     * executeBindings never touches the buttons, spinners, image or heading, so their contents are
     * entirely up to the code that owns this binding.
     */
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnSave;
    public final android.widget.Button btnSaveUpdate;
    public final android.view.View fakeView;
    public final android.widget.EditText inputAllergy;
    public final android.widget.EditText inputDiseases;
    public final android.widget.EditText inputFirstName;
    public final android.widget.EditText inputHomePhone;
    public final android.widget.EditText inputLastName;
    public final android.widget.EditText inputMedicines;
    public final android.widget.EditText inputMobilePhone;
    public final android.widget.EditText inputOfficePhone;
    public final android.widget.EditText inputSurgery;
    /**
     * Slot 0, the root of the layout; it stays private because only the constructor uses it, to
     * clear its tag.
     */
    private final android.widget.ScrollView rootScrollView;
    public final de.hdodenhof.circleimageview.CircleImageView profileImageSignFamily;
    public final android.widget.Spinner spinnerGender;
    public final android.widget.Spinner spinnerRelationship;
    public final android.widget.TextView textSigupProfile;
    // variables
    private com.zallevia.patient.dto.PatProfile mPatProfile;
    // listeners
    private android.databinding.InverseBindingListener inputAllergyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reverse path for the allergy field: reads the EditText's current text as a String and
        // stores it with setAllergy on the profile held right now. When no profile is set, the
        // edit is dropped, so text typed before setPatProfile is kept nowhere but in the view.
        @Override
        public void onChange() {
            // Inverse of patProfile.allergy
            //         is patProfile.setAllergy((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputAllergy);
            // patProfile
            com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
            // patProfile != null
            boolean patProfileJavaLangObjectNull = false;



            // The profile is read once into a local, so the null check and the setter act on the
            // same object even if setPatProfile replaces the field meanwhile.
            patProfileJavaLangObjectNull = (patProfile) != (null);
            if (patProfileJavaLangObjectNull) {



                patProfile.setAllergy(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the allergy listener, but writes through setDisease; a null profile makes
     * the edit a no-op.
     */
    private android.databinding.InverseBindingListener inputDiseasesandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patProfile.disease
            //         is patProfile.setDisease((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputDiseases);
            // patProfile
            com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
            // patProfile != null
            boolean patProfileJavaLangObjectNull = false;



            patProfileJavaLangObjectNull = (patProfile) != (null);
            if (patProfileJavaLangObjectNull) {



                patProfile.setDisease(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for a nested value: the text goes to the profile's AdmPerson via setFirstName.
     * Both links must be non-null, so an edit is dropped when either the profile or its AdmPerson
     * is missing; nothing here creates an AdmPerson.
     */
    private android.databinding.InverseBindingListener inputFirstNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patProfile.admPerson.firstName
            //         is patProfile.admPerson.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirstName);
            // patProfile != null
            boolean patProfileJavaLangObjectNull = false;
            // patProfile
            com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
            // patProfile.admPerson
            com.zallevia.patient.dto.AdmPerson patProfileAdmPerson = null;
            // patProfile.admPerson != null
            boolean patProfileAdmPersonJavaLangObjectNull = false;



            patProfileJavaLangObjectNull = (patProfile) != (null);
            if (patProfileJavaLangObjectNull) {


                // AdmPerson is fetched on each change rather than cached, so a person replaced
                // inside the profile still receives later edits.
                patProfileAdmPerson = patProfile.getAdmPerson();

                patProfileAdmPersonJavaLangObjectNull = (patProfileAdmPerson) != (null);
                if (patProfileAdmPersonJavaLangObjectNull) {




                    // Example: a profile is set and getAdmPerson returns a person, so typing "Ann"
                    // ends here with setFirstName("Ann"). If getAdmPerson returns null, the method
                    // returns without writing.
                    patProfileAdmPerson.setFirstName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Home phone counterpart of the first-name listener, writing through setHomePhone under the
     * same two null checks.
     */
    private android.databinding.InverseBindingListener inputHomePhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patProfile.admPerson.homePhone
            //         is patProfile.admPerson.setHomePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputHomePhone);
            // patProfile != null
            boolean patProfileJavaLangObjectNull = false;
            // patProfile
            com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
            // patProfile.admPerson
            com.zallevia.patient.dto.AdmPerson patProfileAdmPerson = null;
            // patProfile.admPerson != null
            boolean patProfileAdmPersonJavaLangObjectNull = false;



            patProfileJavaLangObjectNull = (patProfile) != (null);
            if (patProfileJavaLangObjectNull) {


                patProfileAdmPerson = patProfile.getAdmPerson();

                patProfileAdmPersonJavaLangObjectNull = (patProfileAdmPerson) != (null);
                if (patProfileAdmPersonJavaLangObjectNull) {




                    patProfileAdmPerson.setHomePhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Last-name counterpart, writing through setLastName under the same two null checks.
     */
    private android.databinding.InverseBindingListener inputLastNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patProfile.admPerson.lastName
            //         is patProfile.admPerson.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputLastName);
            // patProfile != null
            boolean patProfileJavaLangObjectNull = false;
            // patProfile
            com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
            // patProfile.admPerson
            com.zallevia.patient.dto.AdmPerson patProfileAdmPerson = null;
            // patProfile.admPerson != null
            boolean patProfileAdmPersonJavaLangObjectNull = false;



            patProfileJavaLangObjectNull = (patProfile) != (null);
            if (patProfileJavaLangObjectNull) {


                patProfileAdmPerson = patProfile.getAdmPerson();

                patProfileAdmPersonJavaLangObjectNull = (patProfileAdmPerson) != (null);
                if (patProfileAdmPersonJavaLangObjectNull) {




                    patProfileAdmPerson.setLastName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Medicine counterpart of the allergy listener, writing straight to the profile with
     * setMedicine.
     */
    private android.databinding.InverseBindingListener inputMedicinesandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patProfile.medicine
            //         is patProfile.setMedicine((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputMedicines);
            // patProfile
            com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
            // patProfile != null
            boolean patProfileJavaLangObjectNull = false;



            patProfileJavaLangObjectNull = (patProfile) != (null);
            if (patProfileJavaLangObjectNull) {



                patProfile.setMedicine(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mobile phone counterpart, nested under AdmPerson and writing through setMobilePhone.
     */
    private android.databinding.InverseBindingListener inputMobilePhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patProfile.admPerson.mobilePhone
            //         is patProfile.admPerson.setMobilePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputMobilePhone);
            // patProfile != null
            boolean patProfileJavaLangObjectNull = false;
            // patProfile
            com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
            // patProfile.admPerson
            com.zallevia.patient.dto.AdmPerson patProfileAdmPerson = null;
            // patProfile.admPerson != null
            boolean patProfileAdmPersonJavaLangObjectNull = false;



            patProfileJavaLangObjectNull = (patProfile) != (null);
            if (patProfileJavaLangObjectNull) {


                patProfileAdmPerson = patProfile.getAdmPerson();

                patProfileAdmPersonJavaLangObjectNull = (patProfileAdmPerson) != (null);
                if (patProfileAdmPersonJavaLangObjectNull) {




                    patProfileAdmPerson.setMobilePhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Office phone counterpart, nested under AdmPerson and writing through setOfficePhone.
     */
    private android.databinding.InverseBindingListener inputOfficePhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patProfile.admPerson.officePhone
            //         is patProfile.admPerson.setOfficePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputOfficePhone);
            // patProfile != null
            boolean patProfileJavaLangObjectNull = false;
            // patProfile
            com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
            // patProfile.admPerson
            com.zallevia.patient.dto.AdmPerson patProfileAdmPerson = null;
            // patProfile.admPerson != null
            boolean patProfileAdmPersonJavaLangObjectNull = false;



            patProfileJavaLangObjectNull = (patProfile) != (null);
            if (patProfileJavaLangObjectNull) {


                patProfileAdmPerson = patProfile.getAdmPerson();

                patProfileAdmPersonJavaLangObjectNull = (patProfileAdmPerson) != (null);
                if (patProfileAdmPersonJavaLangObjectNull) {




                    patProfileAdmPerson.setOfficePhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Surgery counterpart of the allergy listener, writing straight to the profile with
     * setSurgery.
     */
    private android.databinding.InverseBindingListener inputSurgeryandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patProfile.surgery
            //         is patProfile.setSurgery((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputSurgery);
            // patProfile
            com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
            // patProfile != null
            boolean patProfileJavaLangObjectNull = false;



            patProfileJavaLangObjectNull = (patProfile) != (null);
            if (patProfileJavaLangObjectNull) {



                patProfile.setSurgery(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Takes a root view already inflated from the matching layout; bind is the checked way in,
     * since it verifies the root's tag before calling this.
     */
    public ActivityUpdateProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 says the binding tracks no observable fields, which is why onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 19-slot array. The casts below rely on each slot
        // holding the view type expected there, so a layout change that moves a view needs these
        // indices moved too.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.birthDay = (android.widget.EditText) bindings[13];
        this.btnCancel = (android.widget.Button) bindings[17];
        this.btnSave = (android.widget.Button) bindings[15];
        this.btnSaveUpdate = (android.widget.Button) bindings[16];
        this.fakeView = (android.view.View) bindings[18];
        this.inputAllergy = (android.widget.EditText) bindings[3];
        // After mapping, the nine bound inputs and the root have their tags cleared, which frees
        // the tag for other use; the views found by id are left untouched.
        this.inputAllergy.setTag(null);
        this.inputDiseases = (android.widget.EditText) bindings[5];
        this.inputDiseases.setTag(null);
        this.inputFirstName = (android.widget.EditText) bindings[1];
        this.inputFirstName.setTag(null);
        this.inputHomePhone = (android.widget.EditText) bindings[8];
        this.inputHomePhone.setTag(null);
        this.inputLastName = (android.widget.EditText) bindings[2];
        this.inputLastName.setTag(null);
        this.inputMedicines = (android.widget.EditText) bindings[6];
        this.inputMedicines.setTag(null);
        this.inputMobilePhone = (android.widget.EditText) bindings[7];
        this.inputMobilePhone.setTag(null);
        this.inputOfficePhone = (android.widget.EditText) bindings[9];
        this.inputOfficePhone.setTag(null);
        this.inputSurgery = (android.widget.EditText) bindings[4];
        this.inputSurgery.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.profileImageSignFamily = (de.hdodenhof.circleimageview.CircleImageView) bindings[11];
        this.spinnerGender = (android.widget.Spinner) bindings[12];
        this.spinnerRelationship = (android.widget.Spinner) bindings[14];
        this.textSigupProfile = (android.widget.TextView) bindings[10];
        // Stores this binding on the root view so later lookups from that view can return it.
        setRootTag(root);
        // Must come last, after every field is assigned: it sets the invalidateAll bit and
        // requests a rebind, so the first executeBindings fills the fields and attaches all nine
        // watchers.
        invalidateAll();
    }

    /**
     * Replaces the dirty flags with just the full-invalidation bit, dropping any pending
     * patProfile bit because a full pass covers it. Example: flags of 0x1 become 0x2, and
     * executeBindings then finds both 0x2 & 0x3 and 0x2 & 0x2 non-zero, so it redoes the texts and
     * the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while either dirty bit is still set, that is, from invalidateAll or
     * setPatProfile until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by the BR id. Only patProfile is recognised and returns true; any other
     * id leaves the binding unchanged and returns false. A value of the wrong type for patProfile
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        switch (variableId) {
            case BR.patProfile :
                setPatProfile((com.zallevia.patient.dto.PatProfile) variable);
                return true;
        }
        return variableSet;
    }

    /**
     * Sets the profile that both directions use. Only bit 0x1 is raised, so the next pass
     * refreshes the nine texts from the new object but does not reattach watchers, which already
     * read mPatProfile at each change. A null argument is accepted and makes the next pass hand
     * null to every field.
     */
    public void setPatProfile(com.zallevia.patient.dto.PatProfile patProfile) {
        this.mPatProfile = patProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own patProfile property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.patProfile);
        super.requestRebind();
    }
    public com.zallevia.patient.dto.PatProfile getPatProfile() {
        return mPatProfile;
    }

    /**
     * Returns false because no observable fields were registered, so no field change can make the
     * binding dirty. Changes made directly to the profile's values show up only after
     * setPatProfile or invalidateAll raises a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the work queued by the dirty bits. Reading and clearing the flags under the lock means
     * a setPatProfile that arrives during the pass raises a fresh bit and gets its own pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // patProfile.admPerson.firstName
        java.lang.String patProfileAdmPersonFirstName = null;
        // patProfile.admPerson.officePhone
        java.lang.String patProfileAdmPersonOfficePhone = null;
        // patProfile.admPerson.lastName
        java.lang.String patProfileAdmPersonLastName = null;
        // patProfile
        com.zallevia.patient.dto.PatProfile patProfile = mPatProfile;
        // patProfile.allergy
        java.lang.String patProfileAllergy = null;
        // patProfile.surgery
        java.lang.String patProfileSurgery = null;
        // patProfile.admPerson
        com.zallevia.patient.dto.AdmPerson patProfileAdmPerson = null;
        // patProfile.medicine
        java.lang.String patProfileMedicine = null;
        // patProfile.admPerson.mobilePhone
        java.lang.String patProfileAdmPersonMobilePhone = null;
        // patProfile.admPerson.homePhone
        java.lang.String patProfileAdmPersonHomePhone = null;
        // patProfile.disease
        java.lang.String patProfileDisease = null;

        // Mask 0x3 covers both bits, so any pending change re-reads all nine values. Example:
        // after setPatProfile the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no profile, every local stays null; with a profile but no AdmPerson, only
                // the five person values stay null.
                if (patProfile != null) {
                    // read patProfile.admPerson
                    patProfileAdmPerson = patProfile.getAdmPerson();
                    // read patProfile.allergy
                    patProfileAllergy = patProfile.getAllergy();
                    // read patProfile.surgery
                    patProfileSurgery = patProfile.getSurgery();
                    // read patProfile.medicine
                    patProfileMedicine = patProfile.getMedicine();
                    // read patProfile.disease
                    patProfileDisease = patProfile.getDisease();
                }


                // Sits outside the profile check because patProfileAdmPerson is still null when
                // the profile is null, so this one check covers both cases.
                if (patProfileAdmPerson != null) {
                    // read patProfile.admPerson.firstName
                    patProfileAdmPersonFirstName = patProfileAdmPerson.getFirstName();
                    // read patProfile.admPerson.officePhone
                    patProfileAdmPersonOfficePhone = patProfileAdmPerson.getOfficePhone();
                    // read patProfile.admPerson.lastName
                    patProfileAdmPersonLastName = patProfileAdmPerson.getLastName();
                    // read patProfile.admPerson.mobilePhone
                    patProfileAdmPersonMobilePhone = patProfileAdmPerson.getMobilePhone();
                    // read patProfile.admPerson.homePhone
                    patProfileAdmPersonHomePhone = patProfileAdmPerson.getHomePhone();
                }
        }
        // Same mask as above. The nine fields are written in one batch, each receiving null where
        // its source or a parent object was missing.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputAllergy, patProfileAllergy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputDiseases, patProfileDisease);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, patProfileAdmPersonFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputHomePhone, patProfileAdmPersonHomePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, patProfileAdmPersonLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputMedicines, patProfileMedicine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputMobilePhone, patProfileAdmPersonMobilePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputOfficePhone, patProfileAdmPersonOfficePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputSurgery, patProfileSurgery);
        }
        // Only the invalidateAll bit reaches here. Example: the constructor leaves 0x2, and 0x2 &
        // 0x2 = 2, so the watchers are attached. A later setPatProfile leaves 0x1, and 0x1 & 0x2 =
        // 0, so they are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is supplied and the before, on and after hooks are null,
            // so the watcher serves solely to push edits back into the profile.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAllergy, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAllergyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputDiseases, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputDiseasesandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputHomePhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputHomePhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMedicines, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputMedicinesandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMobilePhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputMobilePhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOfficePhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputOfficePhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputSurgery, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputSurgeryandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patProfile
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    public static ActivityUpdateProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates by layout id through DataBindingUtil, which applies root and attachToRoot and
        // returns this binding type.
        return android.databinding.DataBindingUtil.<ActivityUpdateProfileBinding>inflate(inflater, R.layout.activity_update_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflater-only form, using the default component.
     */
    public static ActivityUpdateProfileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateProfileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_update_profile, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static ActivityUpdateProfileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view after checking that it came from this layout.
     */
    public static ActivityUpdateProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from any other layout, or one with
        // no tag, raises a RuntimeException naming the tag found.
        if (!"layout/activity_update_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which remaps the tree and schedules a full bind pass.
        return new ActivityUpdateProfileBinding(bindingComponent, view);
    }
}
