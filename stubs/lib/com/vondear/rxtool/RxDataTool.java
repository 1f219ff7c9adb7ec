// Stand-in for RxTool's RxDataTool (not served by any registry): emptiness test for values.
package com.vondear.rxtool;

public class RxDataTool {
    public static boolean isEmpty(Object obj) {
        return obj == null || (obj instanceof CharSequence && ((CharSequence) obj).length() == 0);
    }
}
