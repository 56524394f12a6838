/*
 * Plain base class that adds nothing to Object.
 */
package core;

public class BaseObject {
}
