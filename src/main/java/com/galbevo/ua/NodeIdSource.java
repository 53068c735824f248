/*
 * Declares an empty package-private interface with no methods or constants.
 */
package com.galbevo.ua;

interface NodeIdSource {
}
