// Stand-in for the ad service's placement names.
package com.brarefen.basecore;

public class PagePlacements {
    public static final String TAB_THREE = "tab_three";
}
