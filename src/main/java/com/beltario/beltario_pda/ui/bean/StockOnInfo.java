/*
 * Holds one stock position string, which starts at a fixed default until setStock replaces it.
 */
package com.beltario.beltario_pda.ui.bean;

public class StockOnInfo {

    private String stock = "CS01-12-23";

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
