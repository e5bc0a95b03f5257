/*
 * Holds one public, mutable name that the constructor sets.
 */
package com.soltanor.repcard.model;

public class DataModel {
    public String name;

    public DataModel(String name) {
        this.name = name;
    }
}
