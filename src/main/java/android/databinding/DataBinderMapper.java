/*
 * Connects layout resources and view tags to their generated binding classes for the data binding
 * runtime. getLayoutId turns a root view tag such as "layout/activity_date_0" into a layout id,
 * and getDataBinder then binds the given view with the binding class for that id.
 * convertBrIdToString turns a numeric binding property id back into its name. Unmatched input
 * gives 0 or null instead of an exception.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  public DataBinderMapper() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only the seven layouts listed here have a binding, so any other id falls through to null,
    // including the 0 that getLayoutId returns for an unknown tag.
    switch(layoutId) {
        case  com.zallevia.R.layout.activity_change_password:
          return com.zallevia.databinding.ActivityChangePasswordBinding.bind(view, bindingComponent);
        case  com.zallevia.R.layout.activity_date:
          return com.zallevia.databinding.ActivityDateBinding.bind(view, bindingComponent);
        case  com.zallevia.R.layout.activity_doctor_profile:
          return com.zallevia.databinding.ActivityDoctorProfileBinding.bind(view, bindingComponent);
        case  com.zallevia.R.layout.activity_forgot_password:
          return com.zallevia.databinding.ActivityForgotPasswordBinding.bind(view, bindingComponent);
        case  com.zallevia.R.layout.activity_profile:
          return com.zallevia.databinding.ActivityProfileBinding.bind(view, bindingComponent);
        case  com.zallevia.R.layout.activity_sign_up:
          return com.zallevia.databinding.ActivitySignUpBinding.bind(view, bindingComponent);
        case  com.zallevia.R.layout.activity_update_profile:
          return com.zallevia.databinding.ActivityUpdateProfileBinding.bind(view, bindingComponent);
    }
    return null;
  }

  /**
   * The multi-root-view variant returns null for every layout, so none of these layouts can be
   * bound from several root views.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
    
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the hash first leaves a single string comparison per tag, and the equals check
    // still rejects a different tag that happens to share a hash; such a tag breaks out and ends
    // at return 0.
    final int code = tag.hashCode();
    switch(code) {
        case -1697258416: {
            if(tag.equals("layout/activity_change_password_0")) {
                return  com.zallevia.R.layout.activity_change_password;
            }
            break;
        }
        case 166409770: {
            if(tag.equals("layout/activity_date_0")) {
                return  com.zallevia.R.layout.activity_date;
            }
            break;
        }
        case -1195635579: {
            if(tag.equals("layout/activity_doctor_profile_0")) {
                return  com.zallevia.R.layout.activity_doctor_profile;
            }
            break;
        }
        case 1775435517: {
            if(tag.equals("layout/activity_forgot_password_0")) {
                return  com.zallevia.R.layout.activity_forgot_password;
            }
            break;
        }
        case 366786799: {
            if(tag.equals("layout/activity_profile_0")) {
                return  com.zallevia.R.layout.activity_profile;
            }
            break;
        }
        case -1851018589: {
            if(tag.equals("layout/activity_sign_up_0")) {
                return  com.zallevia.R.layout.activity_sign_up;
            }
            break;
        }
        case -767121489: {
            if(tag.equals("layout/activity_update_profile_0")) {
                return  com.zallevia.R.layout.activity_update_profile;
            }
            break;
        }
    }
    return 0;
  }

  String convertBrIdToString(int id) {
    // The bounds check turns any id outside the table into null, so id 2 gives "docDoctor" while
    // -1 or 6 give null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

    /**
     * The array position of each name is the id that convertBrIdToString accepts, so 0 maps to
     * "_all" and 5 maps to "user".
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all",
            "bean",
            "docDoctor",
            "passwordChange",
            "patProfile",
            "user"};
    }
}
