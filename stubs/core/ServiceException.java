package core;

// Stands in for the Firebase base exception.
public class ServiceException extends Exception {
}
