/*
 * An empty package-private class with no members and no behaviour.
 */
package it.ixdevex.selectedbytim;

class EmptyHolder {
}
