package com.cynorio.hindismsshayari.initialize;

/**
 * One row of the category table: its id and its name.
 */
public class ShayariCatagoryList {
    /**
     * Sent as EXTRA_CATEGORY_ID. ShayariShayariList also reads 0 when that extra is missing.
     */
    private int categoryid;
    private String category;

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
