package net.jaltemex.xcg.model;

/**
 * Answer of the unfinished employee-check lists (FragmentCheck*). Their callers read nothing from
 * it yet, so it maps no field.
 */
public class JsonBean {
}
