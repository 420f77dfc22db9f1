/*
 * Placeholder for a chat message list; only the Dagger component injects it, and it shows nothing
 * yet.
 */
package com.zallevia.util;

import com.zallevia.ui.NotificationService;

import javax.inject.Inject;

public class DataAdapterMessageList {
    @Inject
    NotificationService notificationService;
}
