/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.pelterio.ksgj.bean;

public class PublicBarBean {
}
