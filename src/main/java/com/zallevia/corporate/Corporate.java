package com.zallevia.corporate;

/**
 * Corporate client a patient profile belongs to; the app reads none of it.
 */
public class Corporate {
}
