/*
 * Public fields are filled straight from JSON keys of the same names; there are no annotations or
 * accessors.
 */
package com.soltanor.repcard.network.response.appointment;

import java.util.ArrayList;

public class CustomTimeZone {

    public String value;
    public String abbr;
    public double offset;
    public boolean isdst;
    public String text;
    public ArrayList<String> utc;

}
