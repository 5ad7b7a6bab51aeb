package common.view;

/**
 * Marks an object kept as a view's tag.
 */
public interface ViewTag
{
}
