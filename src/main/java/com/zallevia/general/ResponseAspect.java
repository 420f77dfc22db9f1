/*
 * Mutable bean pairing an aspect text with its category, which it holds twice: as a plain Integer
 * id and as an AspectCategoryBean object.
 */
package com.zallevia.general;

public class ResponseAspect {

    private String aspect;
    /**
     * Set independently of categoryId; nothing here keeps the two in step, so callers set both
     * consistently.
     */
    private Integer aspectCategoryId;
    private AspectCategoryBean categoryId;

    
    public ResponseAspect () {
        
    }
    
    public String getAspect() {
        return aspect;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    public Integer getAspectCategoryId() {
        return aspectCategoryId;
    }

    public void setAspectCategoryId(Integer aspectCategoryId) {
        this.aspectCategoryId = aspectCategoryId;
    }

    public AspectCategoryBean getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(AspectCategoryBean categoryId) {
        this.categoryId = categoryId;
    }


    

}
