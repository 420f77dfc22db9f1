/*
 * Shows a doctor's profile from a DocDoctor model in one direction only, from the model to the
 * views. setDocDoctor stores the model, marks a dirty bit and schedules a rebind. executeBindings
 * then walks the model's nested user, person and country objects and writes four strings into text
 * views. No text watchers or inverse listeners exist, so edits in the views never flow back to the
 * model. mDirtyFlags is guarded by the instance lock and is cleared at the start of each pass.
 */
package com.zallevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zallevia.BR;
import com.zallevia.R;
import com.zallevia.doctor.dto.DocDoctor;
import com.zallevia.patient.dto.AdmCountry;
import com.zallevia.patient.dto.AdmPerson;
import com.zallevia.security.dto.AdmUser;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityDoctorProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views located by id rather than by binding tag, with their slots in the
     * mapBindings array. Slots 5 to 10 hold the images, layouts and two text views that are
     * exposed to callers but never written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView contactMeanText;
    public final CircleImageView docProfileImage;
    private DocDoctor mDocDoctor;
    public final LinearLayout doctorProfessionalId;
    public final ImageView headerCoverImage;
    /**
     * These private views receive bound text but are not exposed to callers.
     */
    private final ScrollView rootScrollView;
    private final TextView professionalIdText;
    private final TextView summaryText;
    public final TextView profileDoctorFullName;
    public final RelativeLayout profileLayout;
    public final TextView spcialityDescriptionDoctor;
    public final TextView spcialityDescriptionDoctorProfile;

    /**
     * Bit 1 marks a new DocDoctor and bit 2 a full rebind; here both lead to the same text
     * refresh, because no watchers need attaching.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_cover_image, 5);
        sViewsWithIds.put(R.id.doc_profile_image, 6);
        sViewsWithIds.put(R.id.profile_layout, 7);
        sViewsWithIds.put(R.id.doctor_professional_id, 8);
        sViewsWithIds.put(R.id.spciality_description_doctor_profile, 9);
        sViewsWithIds.put(R.id.contact_mean_text, 10);
    }

    public ActivityDoctorProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are 11 slots: 0 to 4 come from binding tags and 5 to 10 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contactMeanText = (TextView) bindings[10];
        this.docProfileImage = (CircleImageView) bindings[6];
        this.doctorProfessionalId = (LinearLayout) bindings[8];
        this.headerCoverImage = (ImageView) bindings[5];
        this.rootScrollView = (ScrollView) bindings[0];
        // Tags are cleared only on the five tag-found views in slots 0 to 4; the id-found views
        // are left untouched.
        this.rootScrollView.setTag(null);
        this.professionalIdText = (TextView) bindings[2];
        this.professionalIdText.setTag(null);
        this.summaryText = (TextView) bindings[4];
        this.summaryText.setTag(null);
        this.profileDoctorFullName = (TextView) bindings[1];
        this.profileDoctorFullName.setTag(null);
        this.profileLayout = (RelativeLayout) bindings[7];
        this.spcialityDescriptionDoctor = (TextView) bindings[3];
        this.spcialityDescriptionDoctor.setTag(null);
        this.spcialityDescriptionDoctorProfile = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 lies within the 0x3 mask, so a full rebind also rewrites all four
            // strings.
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
            // Any other id returns false.
            case BR.docDoctor:
                setDocDoctor((DocDoctor) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDocDoctor(DocDoctor DocDoctor) {
        // The model reference is written outside the lock; only the dirty bit is guarded.
        this.mDocDoctor = DocDoctor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.docDoctor);
        super.requestRebind();
    }

    public DocDoctor getDocDoctor() {
        return this.mDocDoctor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags inside the lock means a setDocDoctor call made during this pass
            // sets a new bit and schedules another pass.
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the rest of the pass works on a single model reference.
        DocDoctor docDoctor = this.mDocDoctor;
        java.lang.String admUserCountryIdName = null;
        java.lang.String docDoctorProfessionalId = null;
        AdmPerson admUserAdmPerson = null;
        java.lang.String admUserAdmPersonFullName = null;
        AdmUser docDoctorAdmUser = null;
        AdmCountry admUserCountryId = null;
        java.lang.String docDoctorSummary = null;

        // Each level is read only when its parent is non-null. For example, a doctor whose admUser
        // is null still shows professionalId and summary, while the name view and the speciality
        // view receive null and are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (docDoctor != null) {
                // read docDoctor.admUser
                docDoctorAdmUser = docDoctor.getAdmUser();
                // read docDoctor.summary
                docDoctorSummary = docDoctor.getSummary();
                // read docDoctor.professionalId
                docDoctorProfessionalId = docDoctor.getProfessionalId();
            }
            // This also runs when docDoctor was null; docDoctorAdmUser is then still null, so the
            // block is skipped.
            if (docDoctorAdmUser != null) {
                // read docDoctor.admUser.countryId
                admUserCountryId = docDoctorAdmUser.getCountryId();
                // read docDoctor.admUser.admPerson
                admUserAdmPerson = docDoctorAdmUser.getAdmPerson();
            }
            if (admUserCountryId != null) {
                // read docDoctor.admUser.countryId.name
                admUserCountryIdName = admUserCountryId.getName();
            }
            if (admUserAdmPerson != null) {
                // read docDoctor.admUser.admPerson.fullName
                admUserAdmPersonFullName = admUserAdmPerson.getFullName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.professionalIdText, docDoctorProfessionalId);
            TextViewBindingAdapter.setText(this.summaryText, docDoctorSummary);
            TextViewBindingAdapter.setText(this.profileDoctorFullName, admUserAdmPersonFullName);
            // The speciality description view is filled from the user's country name, read through
            // docDoctor.admUser.countryId.name.
            TextViewBindingAdapter.setText(this.spcialityDescriptionDoctor, admUserCountryIdName);
        }
    }

    public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root; attachToRoot
        // decides whether the new view is added to root.
        return DataBindingUtil.<ActivityDoctorProfileBinding>inflate(inflater, R.layout.activity_doctor_profile, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_doctor_profile, null, false), bindingComponent);
    }

    public static ActivityDoctorProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout, including a null tag, is rejected with
        // a RuntimeException.
        if (!"layout/activity_doctor_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoctorProfileBinding(bindingComponent, view);
    }
}
