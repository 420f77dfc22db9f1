package com.zallevia.general;

/**
 * Category of a rated aspect, as nested in ResponseAspect; the app reads none of it.
 */
public class AspectCategoryBean {
}
