/*
 * Declares an empty class with no fields or methods.
 */
package pro.wellano.modular.RobertChou.Thread;

public class TreaadControl {
}
