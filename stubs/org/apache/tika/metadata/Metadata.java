/*
 * Stand-in for Tika's Metadata; only passed on.
 */
package org.apache.tika.metadata;

public class Metadata {
}
