// Stands in for the Firebase base exception.
package core;

public class ServiceException extends Exception {
}
