/*
 * Empty abstract subclass of LogHelper that adds nothing to it.
 */
package compat;

import logging.LogHelper;

public abstract class CompatBaseTwo extends LogHelper {
}
