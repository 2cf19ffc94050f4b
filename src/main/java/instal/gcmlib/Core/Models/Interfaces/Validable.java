/*
 * Declares a single check through which an object reports its own validity.
 */
package instal.gcmlib.Core.Models.Interfaces;

public interface Validable {

    boolean isValid();
}
