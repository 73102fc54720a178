// Stands in for the photo picker's Picasso image engine. The stand-in picker hands choosing to Android's
// own picker and camera, which draw their own thumbnails, so this engine has nothing to load.
package com.beltario.picker.engine.impl;

public class PicassoEngine {
}
