// Stand-in for LitePal (org.litepal, guolindev/LitePal), not served here: the base class of the model classes
// (see LitePal).
package org.litepal.crud;

/**
 * Empty here; LitePal's own base class gives each model save, update and delete.
 */
public class LitePalSupport {
}
