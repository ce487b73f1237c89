/*
 * Empty abstract subclass of LogHelper; it adds no members.
 */
package compat;

import logging.LogHelper;

public abstract class CompatBaseOne extends LogHelper {
}
