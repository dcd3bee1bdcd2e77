#!/bin/bash
# Re-converge build-excludes.txt: start from an empty list, exclude failing files until green.
# Project classes from a previous iteration are removed before each compile, so a file can't
# compile against a stale class of a file that is now excluded.
cd "$(dirname "$0")/.."
: > build-excludes.txt
export MAVEN_OPTS="-Xmx6g -Xss8m"
mvn -B -o -q clean > /dev/null 2>&1
mvn -B -o -q initialize > /dev/null 2>&1
find target/classes -type f | sort > target/lib-snapshot.txt
for i in $(seq 1 30); do
  find target/classes -type f | sort | comm -23 - target/lib-snapshot.txt | xargs -r rm -f
  mvn -B -o compile > target/converge.log 2>&1; rc=$?
  new=$(grep -E '^\[ERROR\] (file://)?/[^ ]*/target/build-src/' target/converge.log | sed -E 's#^\[ERROR\] (file://)?/[^ ]*/target/build-src/([^:]+):.*#\2#' | sort -u)
  n=$(echo "$new" | grep -c .)
  echo "iter $i rc=$rc new=$n total=$(( $(grep -c . build-excludes.txt) + n ))" 
  [ $rc -eq 0 ] && break
  [ $n -eq 0 ] && { echo "stuck: rc=$rc without file errors" ; break; }
  (cat build-excludes.txt; echo "$new") | grep . | sort -u > target/excludes.tmp && mv target/excludes.tmp build-excludes.txt
done

