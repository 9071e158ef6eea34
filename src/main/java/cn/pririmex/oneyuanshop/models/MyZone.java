/*
 * An empty model class that declares no fields or methods of its own.
 */
package cn.pririmex.oneyuanshop.models;

public class MyZone {
}
