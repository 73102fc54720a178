// Stands in for AndroidAutoSize's CustomAdapt: the marker the pad screens implement to give their own
// design size. Nothing here rescales the screens; the interface only carries the two answers.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
