/*
 * Empty type with no fields or behaviour of its own.
 */
package com.beltario.beltario_pda.ui.bean;

public class StorageInInfo {}
