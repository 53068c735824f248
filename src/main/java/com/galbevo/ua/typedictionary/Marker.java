/*
 * Declares an empty package-private interface that has no members.
 */
package com.galbevo.ua.typedictionary;

interface Marker {

}
