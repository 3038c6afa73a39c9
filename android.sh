#!/bin/sh
# ./android.sh [mvn args]  installs aapt, framework-res and unzip if missing, then runs `mvn -B test`.
# ./android.sh res         is run by mvn itself (generate-sources): AAR classes onto the class path,
#                          R.java for the app and every AAR package, target/resources.ap_ for Robolectric.
set -eu
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
if [ "${1:-}" != res ]; then
  if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  fi
  exec mvn -B test "$@"
fi

T=target W=target/aar-work GEN=target/generated-sources/r
rm -rf $W $GEN $T/resources.ap_ && mkdir -p $W/android/res/values $GEN $T/classes $T/test-classes/com/android/tools

# 1. AARs (copied by maven-dependency-plugin): classes.jar and libs/*.jar into target/classes or target/test-classes
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    d=$W/$scope/$(basename $aar .aar); mkdir -p $d && unzip -qo $aar -d $d
    for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $out; fi; done
  done
done
# Jetifier's part for AARs still built on the support library (SmartRefreshLayout): android/support names in
# their class files' constant pools are rewritten to the androidx (and material) classes
grep -rlZ --include='*.class' 'android/support/' $T/classes | xargs -0r perl -e '
  my %m = ("android/support/annotation/" => "androidx/annotation/", "android/support/v4/content/" => "androidx/core/content/",
    "android/support/v4/view/ViewPager" => "androidx/viewpager/widget/ViewPager", "android/support/v4/view/" => "androidx/core/view/",
    "android/support/v4/widget/" => "androidx/core/widget/", "android/support/v7/widget/RecyclerView" => "androidx/recyclerview/widget/RecyclerView",
    "android/support/design/widget/CoordinatorLayout" => "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/design/widget/AppBarLayout" => "com/google/android/material/appbar/AppBarLayout");
  my $re = join "|", map quotemeta, sort { length $b <=> length $a } keys %m;
  my %size = (3,4, 4,4, 5,8, 6,8, 7,2, 8,2, 9,4, 10,4, 11,4, 12,4, 15,3, 16,2, 17,4, 18,4, 19,2, 20,2);
  for my $f (@ARGV) {
    open my $h, "<:raw", $f or die; local $/; my $d = <$h>; close $h;
    my ($n, $p) = (unpack("n", substr($d, 8, 2)), 10); my $o = substr($d, 0, 10);
    for (my $i = 1; $i < $n; $i++) {
      my $t = ord substr($d, $p, 1);
      if ($t == 1) { my $l = unpack "n", substr($d, $p + 1, 2); (my $s = substr($d, $p + 3, $l)) =~ s/($re)/$m{$1}/g;
        $o .= chr(1) . pack("n", length $s) . $s; $p += 3 + $l; next }
      $o .= substr($d, $p, 1 + $size{$t}); $p += 1 + $size{$t}; $i++ if $t == 5 || $t == 6;
    }
    open $h, ">:raw", $f or die; print $h $o . substr($d, $p); close $h;
  }'

# 2. Library res that Debian's aapt 1 (Android 10) rejects
find $W/main -path '*/res/*' -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -prune -exec rm -rf {} +  # Android 11+ only dirs
find $W/main -path '*/res/values*' -name '*.xml' | xargs -r perl -0pi -e '
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;                                   # aapt2 short form
  s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;                            # no re-typing android attrs
  s/<dimen name="([^"]+)">(-?[0-9.]+%p?)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;'
find $W/main -path '*/res/*' -name '*.xml' ! -path '*/res/values*' | xargs -r perl -pi -e 's/"\@id\//"\@+id\//g'  # forward ids
# aapt2 <macro>s: inline every @macro/x and drop the definitions
find $W/main -path '*/res/*' -name '*.xml' | xargs -r perl -0 -e '
  for (@ARGV) { open F, $_; $t = <F>; $m{$1} = $2 while $t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
  for $f (@ARGV) { open F, $f; $t = <F>; $o = $t; $t =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
    1 while $t =~ s/\@macro\/([\w.]+)/$m{$1}/g; if ($t ne $o) { open F, ">$f"; print F $t } }'

# 3. android:lStar (API 31) is missing from Android 10's framework-res: a side package with its real id
echo '<manifest package="android"/>' > $W/android/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > $W/android/res/values/attrs.xml
aapt package -f -x -M $W/android/AndroidManifest.xml -S $W/android/res -F $W/android.apk

# 4. One resource table: app res first, library res as overlays; R.java for the app and for each AAR package with R.txt
S= P=
for d in $W/main/*; do
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  if [ -s $d/R.txt ]; then P="$P:$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' $d/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I $FW -I $W/android.apk --extra-packages "${P#:}" -J $GEN -F $T/resources.ap_ 2>&1 | grep -v '^ResourceType W' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }

# 5. Robolectric (binary resources) loads the app's resources and manifest from this apk
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
