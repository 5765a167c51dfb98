/*
 * Retrofit declarations for a WordPress-style REST API, with paths relative to the Retrofit base
 * URL and results as RxJava Observables. Each post call pairs a query flag with the post model its
 * response is parsed into, and each list call has a variant that takes a QueryMap of extra
 * filters.
 */
package com.fenrerex.politikyol.util.services;

import com.fenrerex.politikyol.data.wordpress.Category;
import com.fenrerex.politikyol.data.wordpress.CompactPost;
import com.fenrerex.politikyol.data.wordpress.DetailedPost;
import com.fenrerex.politikyol.data.wordpress.Post;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface WebInterface {

  @GET("posts?_compact")
  Observable<List<CompactPost>> getCompactPosts(
      @QueryMap Map<String, String> filters
  );

  @GET("posts?_compact")
  Observable<List<CompactPost>> getCompactPosts();

  @GET("posts")
  Observable<List<Post>> getPosts(
      @QueryMap Map<String, String> filters
  );

  @GET("posts")
  Observable<List<Post>> getPosts();

  @GET("posts?_detailed")
  Observable<List<DetailedPost>> getDetailedPosts(
      @QueryMap Map<String, String> filters
  );

  @GET("posts?_detailed")
  Observable<List<DetailedPost>> getDetailedPosts();

  /**
   * The id fills the {id} path segment, so postId 42 requests posts/42/?_detailed.
   */
  @GET("posts/{id}/?_detailed")
  Observable<DetailedPost> getSingleDetailPost(@Path("id") int postId);

  @GET("categories/?per_page=100&orderby=id")
  Observable<List<Category>> getCategories();

}
