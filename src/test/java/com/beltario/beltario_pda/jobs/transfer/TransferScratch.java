package com.beltario.beltario_pda.jobs.transfer;

import org.robolectric.annotation.Config;

/** Temporary (h12): the start on a taller screen. */
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class TransferScratch extends start.Start {
}
