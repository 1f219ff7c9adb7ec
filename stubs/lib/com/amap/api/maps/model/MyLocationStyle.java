// Stand-in for the AMap map SDK's MyLocationStyle (its map engine is native-only): the app only declares fields of this type.
package com.amap.api.maps.model;

public class MyLocationStyle {
}
