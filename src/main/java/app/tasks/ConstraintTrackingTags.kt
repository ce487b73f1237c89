/*
 * Holds one top-level string constant, produced by passing a fixed literal to o_2.f.
 */
package app.tasks

import androidx.work.o_2

val TAG: String = o_2.f("ConstraintTrkngWrkr")
