/*
 * Standalone entry point whose only work is printing one fixed line of dots to standard output.
 */
package com.example.administrator.sondestreet.MyView.testPage.javaTestPage;

public class JavaTest {
    public static void main(String[] args) {


        System.out.print("Test..........................................................................................");


    }


}
