/*
 * Declares a class with no fields or methods, so it carries no state or behaviour.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

public class MySexDialog {


}
