// Stands in for an R8-merged interface of the app under an obfuscated Picasso name: a function applied to one value.
package com.squareup.picasso;

public interface x_2 {
    Object apply(Object input);
}
