/*
 * Holds a background task's outcome; each constructor sets one field and leaves the other null.
 */
package common.task;

/**
 * What a background task gives back: its value, or the exception that stopped it.
 */
public class TaskResult<T>
{
    public T value;

    private Exception error;

    public TaskResult(T value)
    {
        this.value = value;
    }

    public TaskResult(Exception error)
    {
        this.error = error;
    }

    public Exception getError()
    {
        return error;
    }
}
