/*
 * Fills the three @Inject fields of the voucher login activity from Dagger providers. The
 * constructor keeps one provider per field, and injectMembers asks each provider for a value on
 * every call and writes it into the activity. The static inject methods set a single field from a
 * given provider.
 */
package com.zallevia;

import com.zallevia.security.rest.AuthenticationService;
import com.zallevia.session.rest.AdminService;
import com.zallevia.ui.NotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithVoucherActivity_MembersInjector implements MembersInjector<LoginWithVoucherActivity> {
  private final Provider<AuthenticationService> authenticationServiceProvider;
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<NotificationService> notificationServiceProvider;

  public LoginWithVoucherActivity_MembersInjector(Provider<AuthenticationService> authenticationServiceProvider, Provider<AdminService> adminServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
    // Asserts run only when assertions are enabled. Otherwise a null provider shows up later, as a
    // NullPointerException when injecting.
    assert authenticationServiceProvider != null;
    this.authenticationServiceProvider = authenticationServiceProvider;  
    assert adminServiceProvider != null;
    this.adminServiceProvider = adminServiceProvider;  
    assert notificationServiceProvider != null;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LoginWithVoucherActivity> create(Provider<AuthenticationService> authenticationServiceProvider, Provider<AdminService> adminServiceProvider, Provider<NotificationService> notificationServiceProvider) {  
      return new LoginWithVoucherActivity_MembersInjector(authenticationServiceProvider, adminServiceProvider, notificationServiceProvider);
  }

  @Override
  public void injectMembers(LoginWithVoucherActivity instance) {  
    // Rejects a null target up front with a clear message, instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether instances are shared depends on each provider's
    // scope.
    instance.authenticationService = authenticationServiceProvider.get();  
    instance.adminService = adminServiceProvider.get();  
    instance.notificationService = notificationServiceProvider.get();  
  }

  /**
   * These single-field setters do not check instance for null, so a null target fails on the
   * assignment.
   */
  public static void injectAuthenticationService(LoginWithVoucherActivity instance, Provider<AuthenticationService> authenticationServiceProvider) {
    instance.authenticationService = authenticationServiceProvider.get();
  }

  public static void injectAdminService(LoginWithVoucherActivity instance, Provider<AdminService> adminServiceProvider) {
    instance.adminService = adminServiceProvider.get();
  }

  public static void injectNotificationService(LoginWithVoucherActivity instance, Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
