package cn.pririmex.oneyuanshop.activity;

import android.app.Activity;

/**
 * A plain titled screen (its label is in the manifest): its own flow rests on IDataService and
 * services that this part of the program does not hold.
 */
public class PayActivity extends Activity {
}
