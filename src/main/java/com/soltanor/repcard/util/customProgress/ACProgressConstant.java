/*
 * Integer codes in two groups: rotation directions in the 100s and pie update modes in the 200s.
 */
package com.soltanor.repcard.util.customProgress;

public final class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 100;
    public static final int DIRECT_ANTI_CLOCKWISE = 101;
    
    public static final int PIE_AUTO_UPDATE = 200;
    public static final int PIE_MANUAL_UPDATE = 201;

}
