/*
 * Injected into ProfileListActivity through AppModule; it offers no dialogs yet.
 */
package com.zallevia.ui;

public class DialogService {
}
